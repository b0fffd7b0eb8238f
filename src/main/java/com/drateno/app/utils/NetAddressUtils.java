/*
 * Reads one network interface's hardware address through java.net and formats it as text. Every
 * failure path returns an empty string rather than throwing.
 */
package com.drateno.app.utils;

import java.net.NetworkInterface;
import java.net.SocketException;

public class NetAddressUtils {

    /**
     * The hardware address of the named interface as upper-case hex pairs joined by ':', e.g.
     * "02:00:00:44:55:66"; "" when there is no such interface or it has no address.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            // getByName returns null for an unknown name, and getHardwareAddress returns null when
            // the interface has no address or it can't be read; both lead to "".
            byte[] mac = networkInterface != null ? networkInterface.getHardwareAddress() : null;
            if (mac == null) {
                return "";
            }
            StringBuilder address = new StringBuilder();
            for (byte b : mac) {
                if (address.length() > 0) {
                    address.append(':');
                }
                // %02X pads each byte to two digits and formats it as unsigned, e.g. the bytes
                // 0x0A and -1 become "0A:FF".
                address.append(String.format("%02X", b));
            }
            return address.toString();
        } catch (SocketException e) {
            return "";
        }
    }
}
