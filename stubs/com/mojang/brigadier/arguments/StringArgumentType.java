// Stand-in for Brigadier, Mojang's command library: string arguments (only the greedy form is used).
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
	private StringArgumentType() {
	}

	/** Takes all of the rest of the input. */
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	@Override
	public String parse(String input) {
		// Empty input gives null here, but Brigadier's greedy string returns whatever remains,
		// even nothing.
		return input.isEmpty() ? null : input;
	}
}
