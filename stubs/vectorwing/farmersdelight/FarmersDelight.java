// Stand-in for Farmer's Delight: its tomato item alone.
package vectorwing.farmersdelight;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

@Mod("farmersdelight")
public class FarmersDelight {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "farmersdelight");

    static {
        ITEMS.register("tomato", () -> new Item(new Item.Properties().food(new FoodProperties(1, 0.6f, false, 1.6f, Optional.empty(), List.of()))));
    }

    public FarmersDelight(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
