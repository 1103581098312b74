/*
 * Carries one on/off flag and writes it as a settings XML element.
 */
package com.sankuai.mtmp.packet;

public class SettingsPacket extends Packet{
    boolean enabled = false;
    public SettingsPacket(){

    }

    public boolean getEnabled(){
        return enabled;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    /**
     * The output is always a self-closing element, with value "1" for true and "0" for false.
     */
    @Override
    public String toXml(){
        StringBuilder xml = new StringBuilder();
        xml.append("<settings value=\"");
        xml.append(enabled ? "1" : "0");
        xml.append("\"/>");
        return xml.toString();
    }
}
