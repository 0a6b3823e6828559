// Stand-in for the Bukkit server API: where a block stands; nothing reads it here.
package org.bukkit;

public class Location {
}
