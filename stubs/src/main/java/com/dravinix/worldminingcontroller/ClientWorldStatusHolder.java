// Stand-in for worldminingcontroller's mining limit of the current world (full edge length; -1: none).
package com.dravinix.worldminingcontroller;

public class ClientWorldStatusHolder {
    public static int limit = -1;
}
