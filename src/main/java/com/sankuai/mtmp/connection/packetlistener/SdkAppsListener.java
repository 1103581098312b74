package com.sankuai.mtmp.connection.packetlistener;

import android.content.Context;

import com.sankuai.mtmp.connection.PushConnectionManager;
import com.sankuai.mtmp.connection.SdkAppsHelper;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.SdkAppsPacket;

/**
 * Answers any SdkAppsPacket with the full current SDK app list. This also refreshes the stored
 * snapshot. The incoming packet's content is ignored.
 */
public class SdkAppsListener
  implements PacketListener
{
  private Context context;
  private PushConnectionManager connectionManager;

  public SdkAppsListener(Context context, PushConnectionManager connectionManager)
  {
    this.context = context;
    this.connectionManager = connectionManager;
  }

  @Override
  public void onPacket(Packet packet)
  {
    SdkAppsPacket reply = SdkAppsHelper.buildAppListPacket(this.context);
    this.connectionManager.sendPacket(reply);
  }

  public static class SdkAppsFilter
    implements PacketFilter
  {
    @Override
    public boolean accepts(Packet packet)
    {
      return packet instanceof SdkAppsPacket;
    }
  }
}
