// Stand-in for the Bukkit API (org.bukkit.event.HandlerList): an event type's list of handlers. The
// stand-in's PluginManager finds handlers by their parameter type, so this holds nothing.
package org.bukkit.event;

public class HandlerList {
}
