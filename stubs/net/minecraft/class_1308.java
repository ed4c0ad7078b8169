// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1297 {
	private boolean attacking;

	public void setAttacking(boolean attacking) {
		this.attacking = attacking;
	}

	public boolean method_6510() {
		return attacking;
	}
}
