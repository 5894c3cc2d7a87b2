// Stand-in for the Bukkit API (org.bukkit.block.BlockState): what a plain block holds.
package org.bukkit.block;

public class BlockState {
}
