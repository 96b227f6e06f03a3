// Stand-in for Brigadier, Mojang's command library: the fluent builder shared by literals and arguments.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	protected abstract CommandNode<S> createNode(Command<S> command);

	public T then(ArgumentBuilder<S, ?> argument) {
		// Keeps the child builder and builds it only in build(), unlike Brigadier, which builds
		// the child in then().
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public CommandNode<S> build() {
		CommandNode<S> node = createNode(command);
		node.setRequirement(requirement);
		for (ArgumentBuilder<S, ?> argument : arguments)
			node.addChild(argument.build());
		return node;
	}
}
