package com.velrozo.aircraft_cursor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AircraftCursorClient implements ClientModInitializer {
	private static final Logger LOGGER = LoggerFactory.getLogger("aircraft_cursor");

	/** Raio de detecção de ameaças (blocos) */
	private static final double RANGE = 128.0;

	/** Lado do ícone de indicador (pixels) */
	private static final int ICON_SIZE = 16;

	/** Raio do anel de indicadores (pixels a partir do centro da tela) */
	private static final int INDICATOR_RADIUS = 90;

	/**
	 * Ângulo de cone de visão para mobs - única threshold ajustável.
	 * Um mob é considerado ameaça se o jogador está dentro de MOB_FACING_DEG
	 * graus do campo de visão do mob (dot >= cos(MOB_FACING_DEG)).
	 * 60° ≈ 120° de campo de visão total (padrão, balanceado).
	 * 45° ≈  90° (mais restrito, só percebe se olhar de frente).
	 * 75° ≈ 150° (mais amplo).
	 */
	private static final double MOB_FACING_DEG = 60.0;

	/** Flag de depuração */
	private static final boolean DEBUG = false;

	private static final class_2960 INDICATOR_TEXTURE =
			class_2960.method_60655("aircraft_cursor", "textures/gui/indicator.png");

	private static final class_2960 RING_TEXTURE =
			class_2960.method_60655("aircraft_cursor", "textures/gui/radar_ring.png");

	/**
	 * Classe da aeronave via reflection - null se o mod não estiver instalado.
	 * Evita dependência compile-time.
	 */
	private static Class<?> aircraftClass = null;

	static {
		try {
			// This is resolved once at class load. If it stays null, every aircraft check is false
			// and the HUD never draws.
			aircraftClass = Class.forName("immersive_aircraft.entity.AircraftEntity");
			LOGGER.info("[aircraft_cursor] Immersive Aircraft detectado!");
		} catch (ClassNotFoundException ignored) {
			LOGGER.info("[aircraft_cursor] Immersive Aircraft não encontrado.");
		}
	}

	/**
	 * Retorna true se a entidade for uma ameaça.
	 *
	 * Mob hostil que está atacando:
	 *   Verifica se o jogador está dentro do cone de visão do mob (MOB_FACING_DEG).
	 *   dot = mobLookVec · dirParaJogador  (ambos normalizados, eixo XZ)
	 *   dot >= cos(MOB_FACING_DEG)  ↔  jogador dentro de MOB_FACING_DEG° da linha de visão
	 *   Com MOB_FACING_DEG=60 o ângulo de visão total é 120°, e fica um cone
	 *   cego atrás do mob - burlável pelos lados/costas.
	 *
	 * Aeronave: sempre ameaça.
	 */
	private boolean isThreat(class_1297 entity, class_243 eyePos) {
		if (entity instanceof class_1308 mob && mob instanceof class_1588) {
			if (!mob.method_6510()) return false;

			// Vetor de olhar do mob no plano XZ
			float mobYawRad = (float) Math.toRadians(mob.method_36454());
			double mobLookX = -Math.sin(mobYawRad);
			double mobLookZ =  Math.cos(mobYawRad);

			// Vetor do mob → jogador no plano XZ (normalizado)
			class_243 mobPos = mob.method_19538();
			double dx = eyePos.field_1352 - mobPos.field_1352;
			double dz = eyePos.field_1350 - mobPos.field_1350;
			double len = Math.sqrt(dx * dx + dz * dz);
			// Guards the division below when the player is almost straight above or below the mob.
			if (len < 0.001) return false;

			// The mob look vector is already unit length from sin/cos, so dividing by len gives
			// the cosine of the angle. At yaw 0 the look is (0, 1); a player at dx=0, dz=5 gives
			// dot 1 (threat), while one at dx=5, dz=0 gives dot 0, below cos 60° = 0.5.
			double dot = (mobLookX * dx + mobLookZ * dz) / len;

			// dot >= cos(MOB_FACING_DEG) ↔ jogador fora do cone cego do mob
			return dot >= Math.cos(Math.toRadians(MOB_FACING_DEG));
		}

		// Any aircraft in range counts, with no facing test.
		if (aircraftClass != null && aircraftClass.isInstance(entity)) return true;

		return false;
	}

	@Override
	public void onInitializeClient() {
		HudRenderCallback.EVENT.register((drawContext, tickDeltaManager) -> {
			class_310 client = class_310.method_1551();

			if (client.field_1724 == null || client.field_1687 == null) return;
			if (client.field_1755 != null) return;

			class_1297 vehicle = client.field_1724.method_5854();
			boolean isFlying = vehicle != null
					&& aircraftClass != null
					&& aircraftClass.isInstance(vehicle);

			if (!isFlying) return;

			int screenW = client.method_22683().method_4486();
			int screenH = client.method_22683().method_4502();
			int centerX = screenW / 2;
			int centerY = screenH / 2;

			class_243 eyePos = client.field_1724.method_33571();
			// The box grows RANGE on each side, so it is a cube and corner entities may be up to
			// about 128√3 blocks away.
			class_238 searchBox = client.field_1724.method_5829().method_1014(RANGE);
			List<class_1297> allNearby = client.field_1687.method_8390(
					class_1297.class, searchBox, e -> e != client.field_1724);

			List<class_1297> threats = new ArrayList<>();
			for (class_1297 e : allNearby) {
				// Skip the ridden aircraft, which is itself in the box and would always count as a
				// threat.
				if (e == vehicle) continue;
				if (isThreat(e, eyePos)) threats.add(e);
			}

			// No ring is drawn when there are no threats.
			if (threats.isEmpty()) return;

			// Anel - desenhado uma vez por frame
			int ringSize = 180;
			// The 180 px ring equals 2 × INDICATOR_RADIUS, so the icon centres sit on its edge.
			drawContext.method_25290(
					RING_TEXTURE,
					centerX - ringSize / 2,
					centerY - ringSize / 2,
					0, 0,
					ringSize, ringSize,
					ringSize, ringSize
			);

			// Setinhas
			tickDeltaManager.method_60637(true);
			float playerYaw = client.field_1724.method_36454();

			for (class_1297 threat : threats) {
				class_243 origin = client.field_1724.method_19538();
				class_243 mobPos = threat.method_19538();

				double dx = mobPos.field_1352 - origin.field_1352;
				double dz = mobPos.field_1350 - origin.field_1350;
				double worldAngleDeg = Math.toDegrees(Math.atan2(dx, -dz));
				double relAngleDeg = worldAngleDeg - playerYaw;
				// No wrapping to ±180 is needed, since sin and cos below are periodic.
				double relAngleRad = Math.toRadians(relAngleDeg);

				double iconX = centerX - INDICATOR_RADIUS * Math.sin(relAngleRad);
				double iconY = centerY + INDICATOR_RADIUS * Math.cos(relAngleRad);

				// The cast truncates toward zero, then the icon is centred: 100.7 becomes 100 - 8
				// = 92.
				int finalX = (int) iconX - ICON_SIZE / 2;
				int finalY = (int) iconY - ICON_SIZE / 2;

				drawContext.method_25290(
						INDICATOR_TEXTURE,
						finalX, finalY,
						0, 0,
						ICON_SIZE, ICON_SIZE,
						ICON_SIZE, ICON_SIZE
				);
			}
		});
	}
}
