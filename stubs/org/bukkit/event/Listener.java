package org.bukkit.event;

/**
 * Stand-in for the Bukkit API: a holder of event handler methods.
 */
public interface Listener {
}
