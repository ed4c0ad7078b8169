// Stand-in for Minecraft's DrawContext: records each texture draw as "texture x,y widthxheight".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> draws = new ArrayList<>();

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
			int textureWidth, int textureHeight) {
		// Throws here; Minecraft draws a placeholder texture instead.
		if (class_332.class.getClassLoader().getResource("assets/" + texture.namespace + "/" + texture.path) == null)
			throw new IllegalStateException("missing texture " + texture);
		draws.add(texture + " " + x + "," + y + " " + width + "x" + height);
	}
}
