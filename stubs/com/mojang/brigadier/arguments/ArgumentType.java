// Stand-in for Brigadier, Mojang's command library: the kind of value an argument node reads.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/** The part of the input this argument takes, or null when it can't read one. */
	String parse(String input);
}
