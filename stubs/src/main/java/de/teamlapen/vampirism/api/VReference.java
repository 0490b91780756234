// Stand-in for Vampirism's reference holder: the hunter faction.
package de.teamlapen.vampirism.api;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;

public class VReference {
    public static final IPlayableFaction HUNTER_FACTION = () -> "hunter";
}
