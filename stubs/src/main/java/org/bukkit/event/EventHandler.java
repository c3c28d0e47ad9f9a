package org.bukkit.event;

import java.lang.annotation.*;

// Stand-in: marks a Listener's method that gets the events of its parameter's type.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL;
}
