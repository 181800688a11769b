/*
 * Plain holder of share settings with public fields and no methods; share_min alone is a float,
 * and every other field is an int.
 */
package com.pelmevex.app153369.entity.packet;

public class PackageConfigEntity {

    public int share_status;
    public float share_min;
    public int share_max;
    public int share_num;
    public int share_expire;
    public int share_level;
    public int share_read_limit;
    public int share_time_max;
}
