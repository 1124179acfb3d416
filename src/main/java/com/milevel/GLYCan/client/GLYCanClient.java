package com.milevel.GLYCan.client;

import com.milevel.GLYCan.GLYCanMod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

//client mod
@Mod(value = GLYCanMod.ModID,dist = Dist.CLIENT )
public class GLYCanClient {
}
