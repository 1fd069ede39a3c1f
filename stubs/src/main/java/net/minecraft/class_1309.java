// Plain stand-in for the game's living entity.
package net.minecraft;

/**
 * Empty here; the game's living entity has health, effects and equipment.
 */
public class class_1309 {
}
