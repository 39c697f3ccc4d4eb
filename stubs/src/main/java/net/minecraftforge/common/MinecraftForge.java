// Forge stand-in: post calls each @SubscribeEvent method that takes the event.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final Map<Method, Object> listeners = new HashMap<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.put(method, target);
    }

    public void post(Object event) {
        // Runs listeners in HashMap order, with no priorities or cancelling, unlike Forge.
        listeners.forEach((method, target) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
