package com.evvaza.hepos.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MemberCoupon {
    private static final Descriptor internal_static_com_evvaza_hepos_proto_CouponInfo_descriptor;
    private static final FieldAccessorTable internal_static_com_evvaza_hepos_proto_CouponInfo_fieldAccessorTable;
    private static final Descriptor internal_static_com_evvaza_hepos_proto_CouponSetting_descriptor;
    private static final FieldAccessorTable internal_static_com_evvaza_hepos_proto_CouponSetting_fieldAccessorTable;
    private static final Descriptor internal_static_com_evvaza_hepos_proto_get_coupon_list_descriptor;
    private static final FieldAccessorTable internal_static_com_evvaza_hepos_proto_get_coupon_list_fieldAccessorTable;
    private static final Descriptor internal_static_com_evvaza_hepos_proto_upgrade_agent_descriptor;
    private static final FieldAccessorTable internal_static_com_evvaza_hepos_proto_upgrade_agent_fieldAccessorTable;
    private static FileDescriptor descriptor;

    public interface CouponInfoOrBuilder extends MessageOrBuilder {
        String getEndDate();

        ByteString getEndDateBytes();

        String getId();

        ByteString getIdBytes();

        String getState();

        ByteString getStateBytes();
    }

    public interface CouponSettingOrBuilder extends MessageOrBuilder {
        String getDescribe();

        ByteString getDescribeBytes();

        String getSettingState();

        ByteString getSettingStateBytes();

        String getTitle();

        ByteString getTitleBytes();
    }

    public interface get_coupon_listOrBuilder extends MessageOrBuilder {
        CouponInfo getCouponList(int i);

        int getCouponListCount();

        List<CouponInfo> getCouponListList();

        CouponInfoOrBuilder getCouponListOrBuilder(int i);

        List<? extends CouponInfoOrBuilder> getCouponListOrBuilderList();

        String getType();

        ByteString getTypeBytes();
    }

    public interface upgrade_agentOrBuilder extends MessageOrBuilder {
        String getAction();

        ByteString getActionBytes();

        String getContactMobile();

        ByteString getContactMobileBytes();

        String getContactName();

        ByteString getContactNameBytes();

        String getState();

        ByteString getStateBytes();
    }

    private MemberCoupon() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0012MemberCoupon.proto\u0012\u0019com.wanchuang.hepos.proto\"9\n\nCouponInfo\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\u0010\n\bend_date\u0018\u0002 \u0001(\t\u0012\r\n\u0005state\u0018\u0003 \u0001(\t\"[\n\u000fget_coupon_list\u0012\f\n\u0004type\u0018\u0001 \u0001(\t\u0012:\n\u000bcoupon_list\u0018\u0002 \u0003(\u000b2%.com.wanchuang.hepos.proto.CouponInfo\"G\n\rCouponSetting\u0012\u0015\n\rsetting_state\u0018\u0001 \u0001(\t\u0012\r\n\u0005title\u0018\u0002 \u0001(\t\u0012\u0010\n\bdescribe\u0018\u0003 \u0001(\t\"\\\n\rupgrade_agent\u0012\u000e\n\u0006action\u0018\u0004 \u0001(\t\u0012\u0014\n\fcontact_name\u0018\u0001 \u0001(\t\u0012\u0016\n\u000econtact_mobile\u0018\u0002 \u0001(\t\u0012\r\n\u0005state\u0018\u0003 \u0001(\tb\u0006proto3"};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                MemberCoupon.descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
        internal_static_com_evvaza_hepos_proto_CouponInfo_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_evvaza_hepos_proto_CouponInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_com_evvaza_hepos_proto_CouponInfo_descriptor, new String[]{"Id", "EndDate", "State"});
        internal_static_com_evvaza_hepos_proto_get_coupon_list_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_com_evvaza_hepos_proto_get_coupon_list_fieldAccessorTable = new FieldAccessorTable(internal_static_com_evvaza_hepos_proto_get_coupon_list_descriptor, new String[]{"Type", "CouponList"});
        internal_static_com_evvaza_hepos_proto_CouponSetting_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_com_evvaza_hepos_proto_CouponSetting_fieldAccessorTable = new FieldAccessorTable(internal_static_com_evvaza_hepos_proto_CouponSetting_descriptor, new String[]{"SettingState", "Title", "Describe"});
        internal_static_com_evvaza_hepos_proto_upgrade_agent_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_com_evvaza_hepos_proto_upgrade_agent_fieldAccessorTable = new FieldAccessorTable(internal_static_com_evvaza_hepos_proto_upgrade_agent_descriptor, new String[]{"Action", "ContactName", "ContactMobile", "State"});
    }

    public static final class CouponInfo extends GeneratedMessageV3 implements CouponInfoOrBuilder {
        public static final int END_DATE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 3;
        private static final CouponInfo DEFAULT_INSTANCE = new CouponInfo();
        private static final Parser<CouponInfo> PARSER = new AbstractParser<CouponInfo>() {
            public CouponInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CouponInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object endDate_;
        private volatile Object id_;
        private byte memoizedIsInitialized;
        private volatile Object state_;

        private CouponInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CouponInfo() {
            this.memoizedIsInitialized = -1;
            this.id_ = "";
            this.endDate_ = "";
            this.state_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private CouponInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag != 0) {
                            if (tag == 10) {
                                this.id_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.endDate_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.state_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponInfo_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(CouponInfo.class, Builder.class);
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.id_ = s;
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.id_ = b;
            return b;
        }

        public String getEndDate() {
            Object ref = this.endDate_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.endDate_ = s;
            return s;
        }

        public ByteString getEndDateBytes() {
            Object ref = this.endDate_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.endDate_ = b;
            return b;
        }

        public String getState() {
            Object ref = this.state_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.state_ = s;
            return s;
        }

        public ByteString getStateBytes() {
            Object ref = this.state_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.state_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.id_);
            }
            if (!getEndDateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.endDate_);
            }
            if (!getStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.state_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getIdBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.id_);
            }
            if (!getEndDateBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.endDate_);
            }
            if (!getStateBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.state_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CouponInfo)) {
                return super.equals(obj);
            }
            CouponInfo other = (CouponInfo) obj;
            if (!getId().equals(other.getId()) || !getEndDate().equals(other.getEndDate()) || !getState().equals(other.getState())) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getId().hashCode();
            int hash2 = (((((hash * 37) + 2) * 53) + getEndDate().hashCode()) * 37) + 3;
            int hash3 = (((hash2 * 53) + getState().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static CouponInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CouponInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CouponInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CouponInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CouponInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CouponInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CouponInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CouponInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CouponInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CouponInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CouponInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static CouponInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CouponInfo> parser() {
            return PARSER;
        }

        public Parser<CouponInfo> getParserForType() {
            return PARSER;
        }

        public CouponInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CouponInfoOrBuilder {
            private Object endDate_;
            private Object id_;
            private Object state_;

            public static final Descriptor getDescriptor() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponInfo_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(CouponInfo.class, Builder.class);
            }

            private Builder() {
                this.id_ = "";
                this.endDate_ = "";
                this.state_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.id_ = "";
                this.endDate_ = "";
                this.state_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = CouponInfo.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.id_ = "";
                this.endDate_ = "";
                this.state_ = "";
                return this;
            }

            public Descriptor getDescriptorForType() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponInfo_descriptor;
            }

            public CouponInfo getDefaultInstanceForType() {
                return CouponInfo.getDefaultInstance();
            }

            public CouponInfo build() {
                CouponInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public CouponInfo buildPartial() {
                CouponInfo result = new CouponInfo(this);
                result.id_ = this.id_;
                result.endDate_ = this.endDate_;
                result.state_ = this.state_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CouponInfo) {
                    return mergeFrom((CouponInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CouponInfo other) {
                if (other == CouponInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                if (!other.getEndDate().isEmpty()) {
                    this.endDate_ = other.endDate_;
                    onChanged();
                }
                if (!other.getState().isEmpty()) {
                    this.state_ = other.state_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CouponInfo parsedMessage = null;
                CouponInfo parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (CouponInfo) CouponInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CouponInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public String getId() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.id_ = s;
                return s;
            }

            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }

            public Builder setId(String value) {
                if (value != null) {
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearId() {
                this.id_ = CouponInfo.getDefaultInstance().getId();
                onChanged();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                if (value != null) {
                    CouponInfo.checkByteStringIsUtf8(value);
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getEndDate() {
                Object ref = this.endDate_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.endDate_ = s;
                return s;
            }

            public ByteString getEndDateBytes() {
                Object ref = this.endDate_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.endDate_ = b;
                return b;
            }

            public Builder setEndDate(String value) {
                if (value != null) {
                    this.endDate_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearEndDate() {
                this.endDate_ = CouponInfo.getDefaultInstance().getEndDate();
                onChanged();
                return this;
            }

            public Builder setEndDateBytes(ByteString value) {
                if (value != null) {
                    CouponInfo.checkByteStringIsUtf8(value);
                    this.endDate_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getState() {
                Object ref = this.state_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.state_ = s;
                return s;
            }

            public ByteString getStateBytes() {
                Object ref = this.state_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.state_ = b;
                return b;
            }

            public Builder setState(String value) {
                if (value != null) {
                    this.state_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearState() {
                this.state_ = CouponInfo.getDefaultInstance().getState();
                onChanged();
                return this;
            }

            public Builder setStateBytes(ByteString value) {
                if (value != null) {
                    CouponInfo.checkByteStringIsUtf8(value);
                    this.state_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class CouponSetting extends GeneratedMessageV3 implements CouponSettingOrBuilder {
        public static final int DESCRIBE_FIELD_NUMBER = 3;
        public static final int SETTING_STATE_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final CouponSetting DEFAULT_INSTANCE = new CouponSetting();
        private static final Parser<CouponSetting> PARSER = new AbstractParser<CouponSetting>() {
            public CouponSetting parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CouponSetting(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object describe_;
        private byte memoizedIsInitialized;
        private volatile Object settingState_;
        private volatile Object title_;

        private CouponSetting(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CouponSetting() {
            this.memoizedIsInitialized = -1;
            this.settingState_ = "";
            this.title_ = "";
            this.describe_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private CouponSetting(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag != 0) {
                            if (tag == 10) {
                                this.settingState_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.title_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.describe_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponSetting_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponSetting_fieldAccessorTable.ensureFieldAccessorsInitialized(CouponSetting.class, Builder.class);
        }

        public String getSettingState() {
            Object ref = this.settingState_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.settingState_ = s;
            return s;
        }

        public ByteString getSettingStateBytes() {
            Object ref = this.settingState_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.settingState_ = b;
            return b;
        }

        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.title_ = s;
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public String getDescribe() {
            Object ref = this.describe_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.describe_ = s;
            return s;
        }

        public ByteString getDescribeBytes() {
            Object ref = this.describe_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.describe_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getSettingStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.settingState_);
            }
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.title_);
            }
            if (!getDescribeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.describe_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getSettingStateBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.settingState_);
            }
            if (!getTitleBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.title_);
            }
            if (!getDescribeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.describe_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CouponSetting)) {
                return super.equals(obj);
            }
            CouponSetting other = (CouponSetting) obj;
            if (!getSettingState().equals(other.getSettingState()) || !getTitle().equals(other.getTitle()) || !getDescribe().equals(other.getDescribe())) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getSettingState().hashCode();
            int hash2 = (((((hash * 37) + 2) * 53) + getTitle().hashCode()) * 37) + 3;
            int hash3 = (((hash2 * 53) + getDescribe().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static CouponSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CouponSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CouponSetting parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CouponSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CouponSetting parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CouponSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CouponSetting parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CouponSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CouponSetting parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CouponSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CouponSetting prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static CouponSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CouponSetting> parser() {
            return PARSER;
        }

        public Parser<CouponSetting> getParserForType() {
            return PARSER;
        }

        public CouponSetting getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CouponSettingOrBuilder {
            private Object describe_;
            private Object settingState_;
            private Object title_;

            public static final Descriptor getDescriptor() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponSetting_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponSetting_fieldAccessorTable.ensureFieldAccessorsInitialized(CouponSetting.class, Builder.class);
            }

            private Builder() {
                this.settingState_ = "";
                this.title_ = "";
                this.describe_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.settingState_ = "";
                this.title_ = "";
                this.describe_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = CouponSetting.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.settingState_ = "";
                this.title_ = "";
                this.describe_ = "";
                return this;
            }

            public Descriptor getDescriptorForType() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_CouponSetting_descriptor;
            }

            public CouponSetting getDefaultInstanceForType() {
                return CouponSetting.getDefaultInstance();
            }

            public CouponSetting build() {
                CouponSetting result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public CouponSetting buildPartial() {
                CouponSetting result = new CouponSetting(this);
                result.settingState_ = this.settingState_;
                result.title_ = this.title_;
                result.describe_ = this.describe_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CouponSetting) {
                    return mergeFrom((CouponSetting) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CouponSetting other) {
                if (other == CouponSetting.getDefaultInstance()) {
                    return this;
                }
                if (!other.getSettingState().isEmpty()) {
                    this.settingState_ = other.settingState_;
                    onChanged();
                }
                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    onChanged();
                }
                if (!other.getDescribe().isEmpty()) {
                    this.describe_ = other.describe_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CouponSetting parsedMessage = null;
                CouponSetting parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (CouponSetting) CouponSetting.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (CouponSetting) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public String getSettingState() {
                Object ref = this.settingState_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.settingState_ = s;
                return s;
            }

            public ByteString getSettingStateBytes() {
                Object ref = this.settingState_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.settingState_ = b;
                return b;
            }

            public Builder setSettingState(String value) {
                if (value != null) {
                    this.settingState_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSettingState() {
                this.settingState_ = CouponSetting.getDefaultInstance().getSettingState();
                onChanged();
                return this;
            }

            public Builder setSettingStateBytes(ByteString value) {
                if (value != null) {
                    CouponSetting.checkByteStringIsUtf8(value);
                    this.settingState_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.title_ = s;
                return s;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            public Builder setTitle(String value) {
                if (value != null) {
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTitle() {
                this.title_ = CouponSetting.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    CouponSetting.checkByteStringIsUtf8(value);
                    this.title_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getDescribe() {
                Object ref = this.describe_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.describe_ = s;
                return s;
            }

            public ByteString getDescribeBytes() {
                Object ref = this.describe_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.describe_ = b;
                return b;
            }

            public Builder setDescribe(String value) {
                if (value != null) {
                    this.describe_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDescribe() {
                this.describe_ = CouponSetting.getDefaultInstance().getDescribe();
                onChanged();
                return this;
            }

            public Builder setDescribeBytes(ByteString value) {
                if (value != null) {
                    CouponSetting.checkByteStringIsUtf8(value);
                    this.describe_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class get_coupon_list extends GeneratedMessageV3 implements get_coupon_listOrBuilder {
        public static final int COUPON_LIST_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final get_coupon_list DEFAULT_INSTANCE = new get_coupon_list();
        private static final Parser<get_coupon_list> PARSER = new AbstractParser<get_coupon_list>() {
            public get_coupon_list parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new get_coupon_list(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private List<CouponInfo> couponList_;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private volatile Object type_;

        private get_coupon_list(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private get_coupon_list() {
            this.memoizedIsInitialized = -1;
            this.type_ = "";
            this.couponList_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private get_coupon_list(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag != 0) {
                            if (tag == 10) {
                                this.type_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.couponList_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.couponList_.add(input.readMessage(CouponInfo.parser(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.couponList_ = Collections.unmodifiableList(this.couponList_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.couponList_ = Collections.unmodifiableList(this.couponList_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_get_coupon_list_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_get_coupon_list_fieldAccessorTable.ensureFieldAccessorsInitialized(get_coupon_list.class, Builder.class);
        }

        public String getType() {
            Object ref = this.type_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.type_ = s;
            return s;
        }

        public ByteString getTypeBytes() {
            Object ref = this.type_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.type_ = b;
            return b;
        }

        public List<CouponInfo> getCouponListList() {
            return this.couponList_;
        }

        public List<? extends CouponInfoOrBuilder> getCouponListOrBuilderList() {
            return this.couponList_;
        }

        public int getCouponListCount() {
            return this.couponList_.size();
        }

        public CouponInfo getCouponList(int index) {
            return this.couponList_.get(index);
        }

        public CouponInfoOrBuilder getCouponListOrBuilder(int index) {
            return this.couponList_.get(index);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.type_);
            }
            for (int i = 0; i < this.couponList_.size(); i++) {
                output.writeMessage(2, this.couponList_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getTypeBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.type_);
            }
            for (int i = 0; i < this.couponList_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.couponList_.get(i));
            }
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof get_coupon_list)) {
                return super.equals(obj);
            }
            get_coupon_list other = (get_coupon_list) obj;
            if (!getType().equals(other.getType()) || !getCouponListList().equals(other.getCouponListList())) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getType().hashCode();
            if (getCouponListCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getCouponListList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static get_coupon_list parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static get_coupon_list parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static get_coupon_list parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static get_coupon_list parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static get_coupon_list parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static get_coupon_list parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static get_coupon_list parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static get_coupon_list parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static get_coupon_list parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static get_coupon_list parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(get_coupon_list prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static get_coupon_list getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<get_coupon_list> parser() {
            return PARSER;
        }

        public Parser<get_coupon_list> getParserForType() {
            return PARSER;
        }

        public get_coupon_list getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements get_coupon_listOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<CouponInfo, CouponInfo.Builder, CouponInfoOrBuilder> couponListBuilder_;
            private List<CouponInfo> couponList_;
            private Object type_;

            public static final Descriptor getDescriptor() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_get_coupon_list_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_get_coupon_list_fieldAccessorTable.ensureFieldAccessorsInitialized(get_coupon_list.class, Builder.class);
            }

            private Builder() {
                this.type_ = "";
                this.couponList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.type_ = "";
                this.couponList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (get_coupon_list.alwaysUseFieldBuilders) {
                    getCouponListFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                this.type_ = "";
                if (this.couponListBuilder_ == null) {
                    this.couponList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.couponListBuilder_.clear();
                }
                return this;
            }

            public Descriptor getDescriptorForType() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_get_coupon_list_descriptor;
            }

            public get_coupon_list getDefaultInstanceForType() {
                return get_coupon_list.getDefaultInstance();
            }

            public get_coupon_list build() {
                get_coupon_list result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public get_coupon_list buildPartial() {
                get_coupon_list result = new get_coupon_list(this);
                int from_bitField0_ = this.bitField0_;
                result.type_ = this.type_;
                if (this.couponListBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.couponList_ = Collections.unmodifiableList(this.couponList_);
                        this.bitField0_ &= -3;
                    }
                    result.couponList_ = this.couponList_;
                } else {
                    result.couponList_ = this.couponListBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof get_coupon_list) {
                    return mergeFrom((get_coupon_list) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(get_coupon_list other) {
                if (other == get_coupon_list.getDefaultInstance()) {
                    return this;
                }
                if (!other.getType().isEmpty()) {
                    this.type_ = other.type_;
                    onChanged();
                }
                if (this.couponListBuilder_ == null) {
                    if (!other.couponList_.isEmpty()) {
                        if (this.couponList_.isEmpty()) {
                            this.couponList_ = other.couponList_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureCouponListIsMutable();
                            this.couponList_.addAll(other.couponList_);
                        }
                        onChanged();
                    }
                } else if (!other.couponList_.isEmpty()) {
                    if (this.couponListBuilder_.isEmpty()) {
                        this.couponListBuilder_.dispose();
                        this.couponListBuilder_ = null;
                        this.couponList_ = other.couponList_;
                        this.bitField0_ &= -3;
                        this.couponListBuilder_ = get_coupon_list.alwaysUseFieldBuilders ? getCouponListFieldBuilder() : null;
                    } else {
                        this.couponListBuilder_.addAllMessages(other.couponList_);
                    }
                }
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                get_coupon_list parsedMessage = null;
                get_coupon_list parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (get_coupon_list) get_coupon_list.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (get_coupon_list) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public String getType() {
                Object ref = this.type_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.type_ = s;
                return s;
            }

            public ByteString getTypeBytes() {
                Object ref = this.type_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.type_ = b;
                return b;
            }

            public Builder setType(String value) {
                if (value != null) {
                    this.type_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearType() {
                this.type_ = get_coupon_list.getDefaultInstance().getType();
                onChanged();
                return this;
            }

            public Builder setTypeBytes(ByteString value) {
                if (value != null) {
                    get_coupon_list.checkByteStringIsUtf8(value);
                    this.type_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private void ensureCouponListIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.couponList_ = new ArrayList<>(this.couponList_);
                    this.bitField0_ |= 2;
                }
            }

            public List<CouponInfo> getCouponListList() {
                if (this.couponListBuilder_ == null) {
                    return Collections.unmodifiableList(this.couponList_);
                }
                return this.couponListBuilder_.getMessageList();
            }

            public int getCouponListCount() {
                if (this.couponListBuilder_ == null) {
                    return this.couponList_.size();
                }
                return this.couponListBuilder_.getCount();
            }

            public CouponInfo getCouponList(int index) {
                if (this.couponListBuilder_ == null) {
                    return this.couponList_.get(index);
                }
                return this.couponListBuilder_.getMessage(index);
            }

            public Builder setCouponList(int index, CouponInfo value) {
                if (this.couponListBuilder_ != null) {
                    this.couponListBuilder_.setMessage(index, value);
                } else if (value != null) {
                    ensureCouponListIsMutable();
                    this.couponList_.set(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setCouponList(int index, CouponInfo.Builder builderForValue) {
                if (this.couponListBuilder_ == null) {
                    ensureCouponListIsMutable();
                    this.couponList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.couponListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCouponList(CouponInfo value) {
                if (this.couponListBuilder_ != null) {
                    this.couponListBuilder_.addMessage(value);
                } else if (value != null) {
                    ensureCouponListIsMutable();
                    this.couponList_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addCouponList(int index, CouponInfo value) {
                if (this.couponListBuilder_ != null) {
                    this.couponListBuilder_.addMessage(index, value);
                } else if (value != null) {
                    ensureCouponListIsMutable();
                    this.couponList_.add(index, value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder addCouponList(CouponInfo.Builder builderForValue) {
                if (this.couponListBuilder_ == null) {
                    ensureCouponListIsMutable();
                    this.couponList_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.couponListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addCouponList(int index, CouponInfo.Builder builderForValue) {
                if (this.couponListBuilder_ == null) {
                    ensureCouponListIsMutable();
                    this.couponList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.couponListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllCouponList(Iterable<? extends CouponInfo> values) {
                if (this.couponListBuilder_ == null) {
                    ensureCouponListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.couponList_);
                    onChanged();
                } else {
                    this.couponListBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearCouponList() {
                if (this.couponListBuilder_ == null) {
                    this.couponList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    this.couponListBuilder_.clear();
                }
                return this;
            }

            public Builder removeCouponList(int index) {
                if (this.couponListBuilder_ == null) {
                    ensureCouponListIsMutable();
                    this.couponList_.remove(index);
                    onChanged();
                } else {
                    this.couponListBuilder_.remove(index);
                }
                return this;
            }

            public CouponInfo.Builder getCouponListBuilder(int index) {
                return (CouponInfo.Builder) getCouponListFieldBuilder().getBuilder(index);
            }

            public CouponInfoOrBuilder getCouponListOrBuilder(int index) {
                if (this.couponListBuilder_ == null) {
                    return this.couponList_.get(index);
                }
                return this.couponListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends CouponInfoOrBuilder> getCouponListOrBuilderList() {
                if (this.couponListBuilder_ != null) {
                    return this.couponListBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.couponList_);
            }

            public CouponInfo.Builder addCouponListBuilder() {
                return (CouponInfo.Builder) getCouponListFieldBuilder().addBuilder(CouponInfo.getDefaultInstance());
            }

            public CouponInfo.Builder addCouponListBuilder(int index) {
                return (CouponInfo.Builder) getCouponListFieldBuilder().addBuilder(index, CouponInfo.getDefaultInstance());
            }

            public List<CouponInfo.Builder> getCouponListBuilderList() {
                return getCouponListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<CouponInfo, CouponInfo.Builder, CouponInfoOrBuilder> getCouponListFieldBuilder() {
                if (this.couponListBuilder_ == null) {
                    RepeatedFieldBuilderV3<CouponInfo, CouponInfo.Builder, CouponInfoOrBuilder> repeatedFieldBuilderV3 = new RepeatedFieldBuilderV3<>(this.couponList_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.couponListBuilder_ = repeatedFieldBuilderV3;
                    this.couponList_ = null;
                }
                return this.couponListBuilder_;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static final class upgrade_agent extends GeneratedMessageV3 implements upgrade_agentOrBuilder {
        public static final int ACTION_FIELD_NUMBER = 4;
        public static final int CONTACT_MOBILE_FIELD_NUMBER = 2;
        public static final int CONTACT_NAME_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 3;
        private static final upgrade_agent DEFAULT_INSTANCE = new upgrade_agent();
        private static final Parser<upgrade_agent> PARSER = new AbstractParser<upgrade_agent>() {
            public upgrade_agent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new upgrade_agent(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object action_;
        private volatile Object contactMobile_;
        private volatile Object contactName_;
        private byte memoizedIsInitialized;
        private volatile Object state_;

        private upgrade_agent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private upgrade_agent() {
            this.memoizedIsInitialized = -1;
            this.action_ = "";
            this.contactName_ = "";
            this.contactMobile_ = "";
            this.state_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private upgrade_agent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag != 0) {
                            if (tag == 10) {
                                this.contactName_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.contactMobile_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.state_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.action_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_upgrade_agent_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberCoupon.internal_static_com_evvaza_hepos_proto_upgrade_agent_fieldAccessorTable.ensureFieldAccessorsInitialized(upgrade_agent.class, Builder.class);
        }

        public String getAction() {
            Object ref = this.action_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.action_ = s;
            return s;
        }

        public ByteString getActionBytes() {
            Object ref = this.action_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.action_ = b;
            return b;
        }

        public String getContactName() {
            Object ref = this.contactName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.contactName_ = s;
            return s;
        }

        public ByteString getContactNameBytes() {
            Object ref = this.contactName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.contactName_ = b;
            return b;
        }

        public String getContactMobile() {
            Object ref = this.contactMobile_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.contactMobile_ = s;
            return s;
        }

        public ByteString getContactMobileBytes() {
            Object ref = this.contactMobile_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.contactMobile_ = b;
            return b;
        }

        public String getState() {
            Object ref = this.state_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.state_ = s;
            return s;
        }

        public ByteString getStateBytes() {
            Object ref = this.state_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.state_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getContactNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.contactName_);
            }
            if (!getContactMobileBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.contactMobile_);
            }
            if (!getStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.state_);
            }
            if (!getActionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.action_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getContactNameBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.contactName_);
            }
            if (!getContactMobileBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.contactMobile_);
            }
            if (!getStateBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.state_);
            }
            if (!getActionBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.action_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof upgrade_agent)) {
                return super.equals(obj);
            }
            upgrade_agent other = (upgrade_agent) obj;
            if (!getAction().equals(other.getAction()) || !getContactName().equals(other.getContactName()) || !getContactMobile().equals(other.getContactMobile()) || !getState().equals(other.getState())) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 4) * 53) + getAction().hashCode();
            int hash2 = (((((hash * 37) + 1) * 53) + getContactName().hashCode()) * 37) + 2;
            int hash3 = (((((((hash2 * 53) + getContactMobile().hashCode()) * 37) + 3) * 53) + getState().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static upgrade_agent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static upgrade_agent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static upgrade_agent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static upgrade_agent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static upgrade_agent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static upgrade_agent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static upgrade_agent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static upgrade_agent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static upgrade_agent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static upgrade_agent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(upgrade_agent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static upgrade_agent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<upgrade_agent> parser() {
            return PARSER;
        }

        public Parser<upgrade_agent> getParserForType() {
            return PARSER;
        }

        public upgrade_agent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements upgrade_agentOrBuilder {
            private Object action_;
            private Object contactMobile_;
            private Object contactName_;
            private Object state_;

            public static final Descriptor getDescriptor() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_upgrade_agent_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_upgrade_agent_fieldAccessorTable.ensureFieldAccessorsInitialized(upgrade_agent.class, Builder.class);
            }

            private Builder() {
                this.action_ = "";
                this.contactName_ = "";
                this.contactMobile_ = "";
                this.state_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.action_ = "";
                this.contactName_ = "";
                this.contactMobile_ = "";
                this.state_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean z = upgrade_agent.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.action_ = "";
                this.contactName_ = "";
                this.contactMobile_ = "";
                this.state_ = "";
                return this;
            }

            public Descriptor getDescriptorForType() {
                return MemberCoupon.internal_static_com_evvaza_hepos_proto_upgrade_agent_descriptor;
            }

            public upgrade_agent getDefaultInstanceForType() {
                return upgrade_agent.getDefaultInstance();
            }

            public upgrade_agent build() {
                upgrade_agent result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public upgrade_agent buildPartial() {
                upgrade_agent result = new upgrade_agent(this);
                result.action_ = this.action_;
                result.contactName_ = this.contactName_;
                result.contactMobile_ = this.contactMobile_;
                result.state_ = this.state_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof upgrade_agent) {
                    return mergeFrom((upgrade_agent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(upgrade_agent other) {
                if (other == upgrade_agent.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAction().isEmpty()) {
                    this.action_ = other.action_;
                    onChanged();
                }
                if (!other.getContactName().isEmpty()) {
                    this.contactName_ = other.contactName_;
                    onChanged();
                }
                if (!other.getContactMobile().isEmpty()) {
                    this.contactMobile_ = other.contactMobile_;
                    onChanged();
                }
                if (!other.getState().isEmpty()) {
                    this.state_ = other.state_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                upgrade_agent parsedMessage = null;
                upgrade_agent parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (upgrade_agent) upgrade_agent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (upgrade_agent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public String getAction() {
                Object ref = this.action_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.action_ = s;
                return s;
            }

            public ByteString getActionBytes() {
                Object ref = this.action_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.action_ = b;
                return b;
            }

            public Builder setAction(String value) {
                if (value != null) {
                    this.action_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAction() {
                this.action_ = upgrade_agent.getDefaultInstance().getAction();
                onChanged();
                return this;
            }

            public Builder setActionBytes(ByteString value) {
                if (value != null) {
                    upgrade_agent.checkByteStringIsUtf8(value);
                    this.action_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getContactName() {
                Object ref = this.contactName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.contactName_ = s;
                return s;
            }

            public ByteString getContactNameBytes() {
                Object ref = this.contactName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contactName_ = b;
                return b;
            }

            public Builder setContactName(String value) {
                if (value != null) {
                    this.contactName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearContactName() {
                this.contactName_ = upgrade_agent.getDefaultInstance().getContactName();
                onChanged();
                return this;
            }

            public Builder setContactNameBytes(ByteString value) {
                if (value != null) {
                    upgrade_agent.checkByteStringIsUtf8(value);
                    this.contactName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getContactMobile() {
                Object ref = this.contactMobile_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.contactMobile_ = s;
                return s;
            }

            public ByteString getContactMobileBytes() {
                Object ref = this.contactMobile_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contactMobile_ = b;
                return b;
            }

            public Builder setContactMobile(String value) {
                if (value != null) {
                    this.contactMobile_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearContactMobile() {
                this.contactMobile_ = upgrade_agent.getDefaultInstance().getContactMobile();
                onChanged();
                return this;
            }

            public Builder setContactMobileBytes(ByteString value) {
                if (value != null) {
                    upgrade_agent.checkByteStringIsUtf8(value);
                    this.contactMobile_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getState() {
                Object ref = this.state_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.state_ = s;
                return s;
            }

            public ByteString getStateBytes() {
                Object ref = this.state_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.state_ = b;
                return b;
            }

            public Builder setState(String value) {
                if (value != null) {
                    this.state_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearState() {
                this.state_ = upgrade_agent.getDefaultInstance().getState();
                onChanged();
                return this;
            }

            public Builder setStateBytes(ByteString value) {
                if (value != null) {
                    upgrade_agent.checkByteStringIsUtf8(value);
                    this.state_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
