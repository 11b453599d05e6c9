package de.syrarex.mmoitems.ConceptClasses;

//the parts a lore can be built from, in the order given to MMOItem.save(format)
public enum LoreComponents {
    RARITY,
    DESCRIPTION,
    STATS,
    /**
     * Adds a line holding a single space, used as a blank separator.
     */
    PLACEHOLDER
}
