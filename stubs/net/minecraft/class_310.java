// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	private final class_1041 window;

	/**
	 * Sized directly here, not from the game's launch arguments.
	 */
	public class_310(int width, int height) {
		window = new class_1041(width, height);
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return window;
	}
}
