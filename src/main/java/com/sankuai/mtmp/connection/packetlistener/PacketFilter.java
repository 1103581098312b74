package com.sankuai.mtmp.connection.packetlistener;

import com.sankuai.mtmp.packet.Packet;

/**
 * Decides which packets the listener paired with it receives.
 */
public abstract interface PacketFilter
{
  public abstract boolean accepts(Packet packet);
}
