// Stand-in for Mojang's Blaze3D renderer: the matrix stack passed to drawing code (nothing is drawn here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
