// Spout stand-in.
package org.getspout.spoutapi.packet;

public class PacketEntityTitle {
	public int entityId;
	public String title;
}
