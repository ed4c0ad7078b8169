// Stand-in for Immersive Aircraft's aircraft entity.
package immersive_aircraft.entity;

public class AircraftEntity extends net.minecraft.class_1297 {
}
