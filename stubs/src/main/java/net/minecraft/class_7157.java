// Plain stand-in for the game's command registry access.
package net.minecraft;

public interface class_7157 {
}
