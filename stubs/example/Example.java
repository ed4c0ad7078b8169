// Stand-in start for Fabric Loader and the game: loads the mod that fabric.mod.json names, sets a scene, draws one HUD frame.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import immersive_aircraft.entity.AircraftEntity;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Example {
	public static void loadMod() throws Exception {
		JsonElement mod = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")));
		// Runs only client entrypoints written as plain class names; Fabric Loader also accepts
		// object entries with an adapter and value.
		for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
	}

	/** The player at (0, 100, 0) facing +Z, riding the vehicle (or nothing) placed there too. */
	public static class_310 scene(class_1297 vehicle) {
		class_310 client = new class_310(854, 480);
		client.field_1687 = new class_638();
		client.field_1724 = add(new class_746(), 0, 100, 0, 0);
		client.field_1724.ride(vehicle);
		if (vehicle != null) add(vehicle, 0, 100, 0, 0);
		return client;
	}

	public static <T extends class_1297> T add(T entity, double x, double y, double z, float yaw) {
		entity.place(x, y, z, yaw);
		class_310.method_1551().field_1687.add(entity);
		return entity;
	}

	public static List<String> frame() {
		class_332 drawContext = new class_332();
		// Tick delta is always 1 here, unlike the game.
		HudRenderCallback.EVENT.invoker().onHudRender(drawContext, paused -> 1f);
		return drawContext.draws;
	}

	public static void main(String[] args) throws Exception {
		loadMod();
		scene(new AircraftEntity());
		add(new class_1588(), 0, 100, 20, 180).setAttacking(true);
		add(new AircraftEntity(), 30, 100, 0, 0);
		add(new class_1588(), 0, 100, -20, 0);
		frame().forEach(System.out::println);
	}
}
