package de.syrarex.mmoitems.ConceptClasses;

//scale factors between the stored attribute amounts and the stat values shown in the lore
public class ValueClass {

    public String oneDisplayedStatIs = "0.001";

    /**
     * Flat stats are stored divided by this and shown multiplied by it.
     */
    public String multipliedWith = "1000";

    public String multipliedWithPercent = "100";


}
