// Stand-in for Brigadier, Mojang's command library: holds the command tree and runs an input line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Parses the input word by word down the tree, then runs the deepest node's command. */
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandNode<S> node = root;
		String rest = input.strip();
		while (!rest.isEmpty()) {
			CommandNode<S> next = null;
			String consumed = null;
			for (CommandNode<S> child : node.getChildren()) {
				String taken = child.parse(rest);
				if (taken != null && child.canUse(source)) {
					next = child;
					consumed = taken;
					break;
				}
			}
			if (next == null)
				throw new CommandSyntaxException(node == root ? "Unknown or incomplete command: " + input : "Incorrect argument for command: " + input);
			node = next;
			rest = rest.substring(consumed.length()).strip();
		}
		if (node == root || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
