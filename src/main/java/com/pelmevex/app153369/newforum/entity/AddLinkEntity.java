/*
 * Serializable pair of link description and URL; both fields start as empty strings, not null.
 */
package com.pelmevex.app153369.newforum.entity;

import java.io.Serializable;

public class AddLinkEntity  implements Serializable {
    public  String introduce = "";
    public  String url = "";

}
