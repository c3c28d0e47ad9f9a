// Stand-in: tells a client its health, food and saturation.
package net.minecraft.server;

public class Packet8UpdateHealth extends Packet {
	final int health, food;
	final float saturation;

	public Packet8UpdateHealth(int health, int food, float saturation) { this.health = health; this.food = food; this.saturation = saturation; }
	public String toString() { return "Packet8UpdateHealth health=" + health + " food=" + food + " saturation=" + saturation; }
}
