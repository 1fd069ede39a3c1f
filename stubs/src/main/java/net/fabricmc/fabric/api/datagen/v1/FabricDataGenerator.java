// Plain stand-in for Fabric API's data generator, handed to the datagen entrypoint.
package net.fabricmc.fabric.api.datagen.v1;

/**
 * Empty here, while Fabric API's data generator is what packs and providers are added through.
 */
public class FabricDataGenerator {
}
