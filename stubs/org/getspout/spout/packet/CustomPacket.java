// Spout stand-in.
package org.getspout.spout.packet;

public class CustomPacket {
	public Object packet;

	public CustomPacket(Object packet) {
		this.packet = packet;
	}
}
