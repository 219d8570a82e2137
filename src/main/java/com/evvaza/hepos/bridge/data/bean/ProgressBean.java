package com.evvaza.hepos.bridge.data.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * One ring of the monthly statistics: a name, its share in percent and that share as text.
 */
@Getter
@Setter
public class ProgressBean {
    private String name;
    /**
     * Lombok names the accessors after this spelling, getProgess and setProgess.
     */
    private int progess;
    private String percent;
}
