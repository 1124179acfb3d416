package com.milevel.GLYCan.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

//client mod
@Mod(value = "gly_can",dist = Dist.CLIENT )
public class GLYCanClient {
}
