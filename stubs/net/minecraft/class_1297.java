// Stand-in for Minecraft's Entity: 0.6 x 1.8 blocks, eyes 1.62 above the feet.
package net.minecraft;

public class class_1297 {
	private class_243 pos = new class_243(0, 0, 0);
	private float yaw;
	private class_1297 vehicle;

	public void place(double x, double y, double z, float yaw) {
		pos = new class_243(x, y, z);
		this.yaw = yaw;
	}

	/**
	 * Only the rider records the ride; the game also updates the vehicle's passengers.
	 */
	public void ride(class_1297 vehicle) {
		this.vehicle = vehicle;
	}

	public class_1297 method_5854() {
		return vehicle;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_243 method_33571() {
		return new class_243(pos.field_1352, pos.field_1351 + 1.62, pos.field_1350);
	}

	public float method_36454() {
		return yaw;
	}

	public class_238 method_5829() {
		return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3,
				pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
	}
}
