// Stand-in for the Bukkit API (org.bukkit.block.Block): a block and the state it holds.
package org.bukkit.block;

public class Block {
	private final BlockState state;

	public Block(BlockState state) {
		this.state = state;
	}

	public BlockState getState() {
		return state;
	}
}
