package com.sankuai.mtmp.connection.packetlistener;

import com.sankuai.mtmp.packet.Packet;

/**
 * Called for each packet that its paired filter accepts.
 */
public abstract interface PacketListener
{
  public abstract void onPacket(Packet packet);
}
