// Stand-in for Brigadier, Mojang's command library: one node of the command tree (a literal or an argument).
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	/** A literal node when type is null, else an argument node named name. */
	public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public void setRequirement(Predicate<S> requirement) {
		this.requirement = requirement;
	}

	public void addChild(CommandNode<S> child) {
		children.removeIf(c -> c.name.equals(child.name));
		children.add(child);
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	/** The part of the input this node takes, or null when it doesn't match. */
	public String parse(String input) {
		if (type != null)
			return type.parse(input);
		String word = input.split("\\s+", 2)[0];
		return word.equals(name) ? word : null;
	}
}
