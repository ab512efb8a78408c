/*
 * Holds a lookup date as text and a lookup value as an int.
 */
package com.lorvaren;

public class Lastdate_lookup_getset {

    public String lookupdate;
    /**
     * Both fields are public and also have accessors; lookupvalue starts at 0 and lookupdate at
     * null until they are set.
     */
    public int lookupvalue;
    public String getLookupdate(){
        return lookupdate;
    }
    public void setLookupdate(String lookupdate){
        this.lookupdate=lookupdate;
    }

    public int getLookupvalue(){
        return lookupvalue;
    }
    public void setLookupvalue(int lookupvalue){
        this.lookupvalue=lookupvalue;
    }
}
