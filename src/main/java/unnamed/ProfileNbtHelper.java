/*
 * Stores a GameProfile in an NBT compound and reads it back. The UUID is split into two 64-bit
 * halves under "most" and "least", with the name beside them. getOrCreateTag guarantees that a
 * stack has a tag that writes can land on.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.StringUtils;

public class ProfileNbtHelper {
    public static NBTTagCompound getOrCreateTag(ItemStack stack){
        NBTTagCompound tag = stack.func_77978_p();

        // A missing tag is replaced by a new one attached to the stack, so changes to the returned
        // compound persist on it.
        if (tag == null){
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }

        return tag;
    }

    @Nullable
    public static GameProfile readProfile(@Nonnull NBTTagCompound nbt){
        String name = nbt.func_74779_i("name");
        if (StringUtils.isBlank(name))
            return null;

        UUID id = null;
        // Both halves must be present. A compound with only one half yields no profile.
        if (nbt.func_74764_b("most") && nbt.func_74764_b("least"))
            id = new UUID(nbt.func_74763_f("most"), nbt.func_74763_f("least"));

        if (id == null)
            return null;

        return new GameProfile(id, name);
    }

    public static NBTTagCompound writeProfile(@Nonnull GameProfile profile){
        NBTTagCompound nbt = new NBTTagCompound();

        UUID id = profile.getId();

        // A profile without a UUID writes nothing. readProfile later turns that empty compound
        // into null, because the name is blank.
        if (id != null){
            nbt.func_74778_a("name", profile.getName());
            nbt.func_74772_a("least", id.getLeastSignificantBits());
            nbt.func_74772_a("most", id.getMostSignificantBits());
        }

        return nbt;
    }
}
