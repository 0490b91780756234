/*
 * Holds one shared ItemCameraTransforms that sets rotation, translation and scale for each of the
 * eight camera views, passed in constructor order. zero() builds a new vector on every call, so no
 * two transforms share a mutable Vector3f.
 */
package unnamed;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemTransformVec3f;

import org.lwjgl.util.vector.Vector3f;

public class RelicTransforms {

	/**
	 * The first two entries use a 0.55 scale. The third and fourth rotate by -90 and 25 degrees at
	 * a 0.8 scale.
	 */
	public static final ItemCameraTransforms TRANSFORMS = new ItemCameraTransforms(new ItemTransformVec3f(zero(), new Vector3f(0.25f, 0.5f, 0.25f), new Vector3f(0.55f, 0.55f, 0.55f)),
			new ItemTransformVec3f(zero(), new Vector3f(0.25f, 0.5f, 0.25f), new Vector3f(0.55f, 0.55f, 0.55f)),
			new ItemTransformVec3f(new Vector3f(0f, -90f, 25f), new Vector3f(1.23f, 0f, 0f), new Vector3f(0.8f, 0.8f, 0.8f)), 
			new ItemTransformVec3f(new Vector3f(0f, -90f, 25f),new Vector3f(1.23f, 0f, 0f), new Vector3f(0.8f, 0.8f, 0.8f)), 
			new ItemTransformVec3f(new Vector3f(0f, 180f, 0f), new Vector3f(1f, 1f, 1f), new Vector3f(1f, 1f, 1f)),
			new ItemTransformVec3f(zero(), zero(), new Vector3f(1f, 1f, 1f)),
			new ItemTransformVec3f(zero(), new Vector3f(0.25f, 0.35f, 0.25f), new Vector3f(0.5f, 0.5f, 0.5f)),
			new ItemTransformVec3f(new Vector3f(0f, 180f, 0f), new Vector3f(1f, 0f, 1f), new Vector3f(1f, 1f, 1f))
	 );

	public static Vector3f zero() {
		return new Vector3f(0, 0, 0);
	}
}
