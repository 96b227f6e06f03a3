// Stand-in for Minecraft 1.18.2: a client particle that moves, falls and dies at the end of its lifetime.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z;
	// xd, yd, zd
	protected double f_107215_, f_107216_, f_107217_;
	// hasPhysics
	protected boolean f_107219_ = true;
	// random
	protected final Random f_107223_ = new Random();
	// lifetime
	protected int f_107225_;
	// gravity
	protected float f_107226_;
	protected int age;
	private boolean removed;
	private float bbWidth = 0.6f, bbHeight = 1.8f;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_107225_ = (int) (4 / (f_107223_.nextFloat() * 0.9f + 0.1f));
	}

	// setSize
	protected void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	// tick
	public void m_5989_() {
		if (age++ >= f_107225_) {
			removed = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}

	// getRenderType
	public abstract ParticleRenderType m_7556_();

	public boolean isAlive() {
		return !removed;
	}
}
