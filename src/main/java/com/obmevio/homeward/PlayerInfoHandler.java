/*
 * Tracks, per player, how many seconds remain before /back is allowed again. addToTimer or
 * renewTimer set a count to back_command_wait_timer, tick lowers every count once per call and
 * drops it with a notice at zero, and /back reads isInTimer and getplayerDeathTime.
 */
package com.obmevio.homeward;

import com.obmevio.homeward.config.Config;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

public class PlayerInfoHandler {

    private static ConcurrentHashMap<class_1657, Integer> playerDeathTime = new ConcurrentHashMap<>();
    public static void addToTimer(class_1657 playerEntity) {
        HomewardModMessages.inTimerMessage(playerEntity);
        // The start notice goes out before the entry is stored; with a wait of 0 the entry holds
        // 0, and the next tick makes it -1 and removes it.
        playerDeathTime.put(playerEntity, Config.HANDLER.instance().back_command_wait_timer);
    }
    public static void renewTimer(class_1657 playerEntity) {
        if (isInTimer(playerEntity)) {
            playerDeathTime.replace(playerEntity, Config.HANDLER.instance().back_command_wait_timer);
        } else {
            addToTimer(playerEntity);
        }
    }
    public static void removeFromTimer(class_1657 playerEntity) {
        if(playerDeathTime.containsKey(playerEntity)) {
            playerDeathTime.remove(playerEntity);
        }
    }
    /**
     * Example: a count of 3 becomes 2, 1, then 0 on the third call, when the end notice is sent
     * and the entry removed; setValue writes each new count back to the map.
     */
    public static void tick() {
        Iterator<Map.Entry<class_1657, Integer>> iterator = playerDeathTime.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<class_1657, Integer> entry = iterator.next();
            // Decrement the timer value
            entry.setValue(entry.getValue() - 1);
            // Check if the timer has reached or dropped below zero
            if (entry.getValue() <= 0) {
                HomewardModMessages.outOfTimerMessage(entry.getKey());
                iterator.remove(); // Safe and recommended way to remove elements during iteration
            }
        }
    }
    public static boolean isInTimer(class_1657 playerEntity) {
        return playerDeathTime.containsKey(playerEntity);
    }
    public static Integer getplayerDeathTime(class_1657 playerEntity) {
        if(playerDeathTime.containsKey(playerEntity)) {
            return playerDeathTime.get(playerEntity);
        } else {
            return -1;
        }
    }

}
