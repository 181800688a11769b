/*
 * Checks the registry that turns synced chat messages into QfMessage objects. convert fills an
 * EmSyncMessage with a fixed sender, status and time, picks a receiver by chat kind, parses the
 * body and ext JSON, and passes the message to the registry. The first test maps each message kind
 * to its QfMessage type and content, including empty text and a null ext value. The second fetches
 * group ids through the API from a replacement server and checks that a group message takes its
 * receiver from GroupNameCache.
 */
package com.pelmevex.app153369.qfim.sync;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.qfim.entity.EmSyncMessage;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import database.DbInitializer;
import network.ApiClient;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MessageConverterRegistryTest {

    /**
     * msgType 0 is a one-to-one message to "em_1"; any other value goes to the group "hx_group".
     */
    private static QfMessage convert(int msgType, String type, String body, String ext) {
        EmSyncMessage emMsg = new EmSyncMessage();
        emMsg.msgId = "em-" + type;
        emMsg.msgType = msgType;
        emMsg.type = type;
        // In the first test, msgDirection 1 comes out as getDirect() 0.
        emMsg.msgDirection = 1;
        emMsg.from = "em_2";
        emMsg.to = msgType == 0 ? "em_1" : "hx_group";
        emMsg.status = 2;
        emMsg.msgTime = 1700000000000L;
        // JSON.parseObject turns the body and ext strings into objects; "{}" gives an empty
        // object.
        emMsg.body = JSON.parseObject(body);
        emMsg.ext = JSON.parseObject(ext);
        return MessageConverterRegistry.INSTANCE.convert(emMsg);
    }

    // 每种同步消息转成对应类型的 QfMessage，内容取自消息体
    @Test
    public void convertsEachKindToItsType() {
        QfMessage text = convert(0, "txt", "{\"msg\":\"你好\"}", "{\"from\":\"小王\"}");
        // Types checked in this test are text 1, file 2, voice 3, video 4, location 5, custom 1
        // and cmd 0.
        assertEquals(1, text.getType());
        assertEquals("你好", ((QfTextMessageContent) text.getContentObject()).getMessageText());
        assertEquals(0, text.getDirect());
        // The ext key "from" comes out as the ext "from_nickname".
        assertEquals("小王", text.getStringExt("from_nickname"));

        QfImageMessageContent image = (QfImageMessageContent) convert(0, "img",
                "{\"url\":\"http://img/a.jpg\",\"size\":{\"width\":40,\"height\":30}}", "{}").getContentObject();
        assertEquals("http://img/a.jpg", image.getUrl());
        assertEquals(40, image.getWidth());
        // For a file message, only the type is checked.
        assertEquals(2, convert(0, "file", "{\"url\":\"http://f/a.zip\"}", "{}").getType());

        QfMessage voice = convert(0, "audio", "{\"url\":\"http://v/a.amr\",\"length\":7}", "{}");
        assertEquals(3, voice.getType());
        assertEquals(7, ((QfVoiceMessageContent) voice.getContentObject()).getLength());

        QfMessage video = convert(0, "video", "{\"url\":\"http://v/a.mp4\",\"thumb\":\"http://v/a.jpg\",\"length\":12,\"file_length\":2048}", "{}");
        assertEquals(4, video.getType());
        assertEquals("http://v/a.jpg", ((QfVideoMessageContent) video.getContentObject()).getCover());
        // The video cover comes from thumb, and the size comes from file_length.
        assertEquals(2048, ((QfVideoMessageContent) video.getContentObject()).getSize());

        QfMessage location = convert(0, "loc", "{\"addr\":\"西湖\",\"lat\":30.25,\"lng\":120.15}", "{}");
        assertEquals(5, location.getType());
        assertEquals("西湖", ((QfLocationMessageContent) location.getContentObject()).getAddress());

        // A custom message with showType 100 in its ext becomes type 1 and keeps showType as an
        // int ext.
        QfMessage custom = convert(0, "custom", "{}", "{\"showType\":100}");
        assertEquals(1, custom.getType());
        assertEquals(100, custom.getIntExt("showType"));

        // A cmd message becomes type 0; action moves from the body into the ext, and text stays in
        // the ext.
        QfMessage cmd = convert(0, "cmd", "{\"action\":\"logout\"}", "{\"text\":\"账号已被封禁\"}");
        assertEquals(0, cmd.getType());
        assertEquals("logout", cmd.getStringExt("action"));
        assertEquals("账号已被封禁", cmd.getStringExt("text"));

        // 没有文字的文本消息、值为 null 的扩展字段不出错
        QfMessage empty = convert(0, "txt", "{}", "{\"from\":null}");
        assertEquals("", empty.getContent());
        assertEquals("", empty.getStringExt("from_nickname"));
    }

    // 群消息的接收方：GroupIdsApi 取回环信群组 ID 对应的群 ID 放进 GroupNameCache，取不到的群为 ""
    @Test
    public void groupReceiverComesFromFetchedGroupIds() throws Exception {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // Only hx_group is mapped on the server; hx_other has no mapping.
        ReplacementServer.start().imGroupIds.put("hx_group", "88");
        Map<String, String> ids = ApiClient.getInstance().create(GroupIdsApi.class)
                .fetchGroupIds(new String[]{"hx_group", "hx_other"}).execute().body().getData().getIm_group_ids();
        // The response holds only mapped ids, so hx_other is absent rather than mapped to "".
        assertEquals(Collections.singletonMap("hx_group", "88"), ids);

        // With no group names cached, a group message's receiver is "".
        GroupNameCache.INSTANCE.setGroupNames(null);
        assertEquals("", convert(1, "txt", "{\"msg\":\"@小王 在吗\"}", "{}").getTo());

        GroupNameCache.INSTANCE.setGroupNames(ids);
        QfMessage message = convert(1, "txt", "{\"msg\":\"@小王 在吗\"}", "{}");
        // A group message has chat type 2; to and to_uid both become "88", and "@小王" in the text
        // becomes group_at ["小王"].
        assertEquals(2, message.getChat_type());
        assertEquals("88", message.getTo());
        assertEquals("88", message.getStringExt("to_uid"));
        assertEquals("[\"小王\"]", message.getStringExt("group_at"));
        // The singleton cache is cleared again so that the ids don't reach later tests.
        GroupNameCache.INSTANCE.setGroupNames(null);
    }
}
