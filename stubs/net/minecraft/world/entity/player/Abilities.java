// Stand-in for Minecraft 1.18.2: a player's abilities, which follow the game mode.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	// instabuild
	public boolean f_35937_;
	private float walkingSpeed = 0.1f;

	// getWalkingSpeed
	public float m_35947_() {
		return walkingSpeed;
	}
}
