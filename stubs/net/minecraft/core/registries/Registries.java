// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;

public class Registries {
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = BuiltInRegistries.BLOCK_ENTITY_TYPE.key();
    public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE = BuiltInRegistries.DATA_COMPONENT_TYPE.key();
}
