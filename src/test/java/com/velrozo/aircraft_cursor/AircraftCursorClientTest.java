/*
 * Loads the mod's client entrypoint once, then each test seats the player at (0, 100, 0), adds
 * entities and checks the texture draws of one HUD frame. A frame holds the radar ring, then one
 * 16x16 indicator per threat in the order the threats were added. With no threat, no aircraft
 * ridden or a screen open, the frame holds nothing.
 */
package com.velrozo.aircraft_cursor;

import static example.Example.add;
import static example.Example.frame;
import static example.Example.scene;
import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Example;
import immersive_aircraft.entity.AircraftEntity;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AircraftCursorClientTest {
	/**
	 * The ring is 180 pixels wide and centred on the 854x480 window: 337 + 90 = 427 and 150 + 90 =
	 * 240.
	 */
	static final String RING = "aircraft_cursor:textures/gui/radar_ring.png 337,150 180x180";
	static final String INDICATOR = "aircraft_cursor:textures/gui/indicator.png ";

	@BeforeAll
	static void loadMod() throws Exception {
		Example.loadMod();
	}

	static void attacker(double x, double y, double z, float yaw) {
		add(new class_1588(), x, y, z, yaw).setAttacking(true);
	}

	@Test
	void radarPlacesEachThreatAroundTheCentreAsThePlayerFaces() {
		class_310 client = scene(new AircraftEntity());
		attacker(0, 100, 20, 180);
		add(new AircraftEntity(), -30, 100, 0, 0);
		// Indicator centres sit 90 pixels out whatever the distance: the attacker ahead at (427,
		// 150), and the aircraft at x = -30 on the right at (517, 240).
		assertEquals(List.of(RING, INDICATOR + "419,142 16x16", INDICATOR + "509,232 16x16"), frame());
		client.field_1724.place(0, 100, 0, 90);
		assertEquals(List.of(RING, INDICATOR + "329,232 16x16", INDICATOR + "419,142 16x16"), frame());
	}

	@Test
	void onlyAttackingHostilesFacingThePlayerAndOtherAircraftAreThreats() {
		scene(new AircraftEntity());
		add(new class_1588(), 0, 100, -20, 0);
		attacker(0, 100, -20, 90);
		add(new class_1308(), 20, 100, 0, 90).setAttacking(true);
		attacker(0, 90, 0, 0);
		assertEquals(List.of(), frame());
		attacker(0, 100, -20, 45);
		assertEquals(List.of(RING, INDICATOR + "419,322 16x16"), frame());
	}

	@Test
	void nothingIsDrawnUnlessRidingAnAircraftWithNoScreenOpen() {
		scene(null);
		attacker(0, 100, 20, 180);
		assertEquals(List.of(), frame());
		scene(new class_1308());
		attacker(0, 100, 20, 180);
		assertEquals(List.of(), frame());
		scene(new AircraftEntity()).field_1755 = new class_437();
		attacker(0, 100, 20, 180);
		assertEquals(List.of(), frame());
	}
}
