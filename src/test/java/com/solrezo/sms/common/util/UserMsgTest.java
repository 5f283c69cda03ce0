/*
 * Checks that a user message formats its arguments into text taken from its own pattern or from a
 * named resource bundle. A missing bundle must log one severe record and yield the unformatted
 * code, and a message collection must file messages by type.
 */
package com.solrezo.sms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class UserMsgTest {

  @Test
  public void messagesComeFromTheDefaultOrTheCallersBundle() {
    Object[] args = new Object[] {"12", "10"};
    assertEquals("Qty 12 over stock 10", new UserMsg(MsgConst.ERROR_MSG, "Qty {0} over stock {1}", args).getMessage());
    assertEquals("Qty 12 over stock 10", new UserMsg(MsgConst.ERROR_MSG, "stock.over", "com.solrezo.sms.common.util.ShopMsgs", args).getMessage());
    // A code absent from the bundle is used as the pattern itself, so its placeholder is still
    // filled.
    assertEquals("no.such.code 12", new UserMsg(MsgConst.ERROR_MSG, "no.such.code {0}", "com.solrezo.sms.common.util.ShopMsgs", args).getMessage());
  }

  @Test
  public void aMissingBundleLogsAnAlertAndGivesTheCodeBack() {
    final ArrayList records = new ArrayList();
    Handler handler = new Handler() {
      public void publish(LogRecord r) { records.add(r); }
      public void flush() { }
      public void close() { }
    };
    // The handler is attached to the logger named after UserMsg and removed in finally, so it does
    // not keep collecting records after this test.
    Logger log = Logger.getLogger(UserMsg.class.getName());
    log.addHandler(handler);
    try {
      // The code comes back as given, placeholder included, without the argument filled in.
      assertEquals("stock.over {0}", new UserMsg(MsgConst.ERROR_MSG, "stock.over {0}", "no.such.Bundle", new Object[] {"1"}).getMessage());
    }
    finally {
      log.removeHandler(handler);
    }
    assertEquals(1, records.size());
    LogRecord r = (LogRecord) records.get(0);
    assertEquals(Level.SEVERE, r.getLevel());
    assertEquals("UserMsg.getMessage(Locale)", r.getSourceMethodName());
    assertTrue(r.getMessage().indexOf("MissingResourceException") > -1);
  }

  @Test
  public void userMsgsFilesMessagesByTypeAndUnknownTypesAsInfo() {
    UserMsgs msgs = new UserMsgs();
    assertFalse(msgs.isMsgSet());
    // With no error messages the array is null rather than empty.
    assertNull(msgs.getErrMsgArray());

    msgs.addMsg(new UserMsg(MsgConst.ERROR_MSG, "e"));
    msgs.addMsg(new UserMsg(MsgConst.INFO_MSG, "i"));
    msgs.addMsg(new UserMsg(MsgConst.OTHER_MSG, "o"));
    msgs.addMsg(new UserMsg(MsgConst.FATAL_MSG, "f"));
    // Type 42 matches no known kind, so it is filed after "i" as a second info message.
    msgs.addMsg(new UserMsg(42, "unknown"));
    assertTrue(msgs.isMsgSet());
    assertEquals("e", msgs.getErrMsgArray()[0].getText());
    assertEquals("o", msgs.getOtherMsgArray()[0].getText());
    assertEquals("f", msgs.getFatalMsgArray()[0].getText());
    assertEquals(2, msgs.getInfoMsgArray().length);
    assertEquals("unknown", msgs.getInfoMsgArray()[1].getText());
  }
}
