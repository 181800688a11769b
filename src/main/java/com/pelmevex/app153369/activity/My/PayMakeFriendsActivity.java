package com.pelmevex.app153369.activity.My;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 开通交友会员。支付服务的替代（不重建）：什么也不会付款，会员、解锁、礼物和付费帖的检查照旧生效
 */
public class PayMakeFriendsActivity extends AppCompatActivity {
}
