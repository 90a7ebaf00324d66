/*
 * Serializable model whose data field holds a list of LivingInfoModel entries, on top of
 * BaseModel.
 */
package com.solrivan.living.bean;

import app.common.net.api.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class LiveListModel extends BaseModel implements Serializable {

    public List<LivingInfoModel> data;
}
