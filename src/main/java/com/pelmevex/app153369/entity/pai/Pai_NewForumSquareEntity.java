package com.pelmevex.app153369.entity.pai;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

/**
 * 动态广场的一页：按 id 从新到旧
 */
public class Pai_NewForumSquareEntity extends BaseEntity<List<InfoFlowPaiEntity>> {
}
